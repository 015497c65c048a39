/*
 * Has no fields, so Gson maps any country entry to an empty object.
 */
package com.fenrivio.user.fox_jek.pojo.countryAndCurrencyList;

public class CountryListItem{
}
