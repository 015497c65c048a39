/*
 * Callback that passes a count and action string along with the sp_AdapterSelectPkg row holder
 * that raised them.
 */
package com.fenrivio.user.fox_jek.interfaces;

import com.fenrivio.user.service_provider.adapter.sp_AdapterSelectPkg;

public interface SelectPkgCalculationListener {
    void onSelectPkgCalculationListener(int count, String action, sp_AdapterSelectPkg.ViewHolder holderC1);
}
