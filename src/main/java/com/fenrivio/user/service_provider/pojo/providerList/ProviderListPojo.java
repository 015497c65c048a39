/*
 * Gson-mapped response for a provider list request: the provider_list array plus the status,
 * message and message_code fields of the response. Gson fills each field from its @SerializedName
 * key, and the accessors only store and return values. The list is null when the key is missing.
 */
package com.fenrivio.user.service_provider.pojo.providerList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderListPojo {

    /**
     * Each element is a ProviderListItem, and the elements keep the order of the JSON array.
     */
    @SerializedName("provider_list")
    private List<ProviderListItem> providerList;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("message_code")
    private int messageCode;

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setProviderList(List<ProviderListItem> providerList) {
        this.providerList = providerList;
    }

    public List<ProviderListItem> getProviderList() {
        return providerList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Prints provider_list, message and status; message_code is not included.
        return
                "ProviderListPojo{" +
                        "provider_list = '" + providerList + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
