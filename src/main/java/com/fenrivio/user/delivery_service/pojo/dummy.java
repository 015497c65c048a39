/*
 * Declares an empty class with no fields or methods.
 */
package com.fenrivio.user.delivery_service.pojo;

public class dummy {}
