/*
 * Declares an empty public class named test with no members.
 */
package com.fenrivio.user.fox_jek;

public class test {}
