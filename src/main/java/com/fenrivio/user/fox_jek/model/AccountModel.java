/*
 * Holds a service name and an int image value. The constructor fixes both, since the only public
 * members after it are getters.
 */
package com.fenrivio.user.fox_jek.model;

public class AccountModel {
    String ServiceName;

    int ServiceImg;

    public String getServiceName() {
        return ServiceName;
    }

    public int getServiceImg() {
        return ServiceImg;
    }

    public AccountModel(String serviceName, int serviceImg) {
        ServiceName = serviceName;
        ServiceImg = serviceImg;
    }
}
