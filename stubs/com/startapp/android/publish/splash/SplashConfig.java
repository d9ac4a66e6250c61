// Stand-in for the StartApp ad SDK's splash settings, which are not served here: no splash screen
// is shown, so the logo it is given is not kept.
package com.startapp.android.publish.splash;

public class SplashConfig {

    public SplashConfig setLogo(int logo) {
        return this;
    }
}
