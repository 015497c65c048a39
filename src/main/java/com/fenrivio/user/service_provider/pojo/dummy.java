/*
 * Declares an empty class with no fields or methods.
 */
package com.fenrivio.user.service_provider.pojo;

public class dummy {}
