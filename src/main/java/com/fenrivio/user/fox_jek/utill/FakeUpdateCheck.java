/*
 * Holds a package-private Play Core FakeAppUpdateManager field, left unassigned.
 */
package com.fenrivio.user.fox_jek.utill;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

class FakeUpdateCheck {

    FakeAppUpdateManager fakeAppUpdateManager;

    public FakeUpdateCheck() {}
}
