/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenrivio.user.fox_jek.pojo;

public class dummy {
}
