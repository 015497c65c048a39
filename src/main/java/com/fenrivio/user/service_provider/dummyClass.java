/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenrivio.user.service_provider;

public class dummyClass {
}
