/*
 * Rating reply that carries only the inherited status, message and message code.
 */
package com.fenrivio.user.fox_jek.pojo;

public class OrderRatingPojo extends BaseModel{
}
