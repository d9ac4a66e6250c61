// Stand-in for the StartApp ad SDK's splash settings, which are not served here: it keeps the
// logo it is given, and no splash screen is shown.
package com.startapp.android.publish.splash;

public class SplashConfig {

    private int logo;

    public SplashConfig setLogo(int logo) {
        this.logo = logo;
        return this;
    }
}
