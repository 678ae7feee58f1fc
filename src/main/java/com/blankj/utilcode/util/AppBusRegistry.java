/*
 * Registers three bus handlers with BusUtils by tag, class name, method name and parameter, so a
 * post under one of those tags reaches the named method; a synchronized static flag lets only the
 * first call register.
 */
package com.blankj.utilcode.util;

/**
 * Registers the app's @BusUtils.Bus methods with BusUtils, the work its Gradle bus plugin does at build time
 * (this build has no Gradle), so that posts reach them.
 */
public final class AppBusRegistry {
    private static boolean registered;

    private AppBusRegistry() {
    }

    public static synchronized void registerAll() {
        if (registered) {
            return;
        }
        // The flag is set before registering, so if a registration throws, later calls still
        // return without retrying.
        registered = true;
        BusUtils.registerBus4Test("reFreshMainVip", "com.callara.infofish.ui.MainActivity", "onRefreshVip",
                "java.lang.String", "msg", true, "POSTING", 0);
        BusUtils.registerBus4Test("reFreshMainCheckPermission", "com.callara.infofish.ui.MainActivity", "onRefreshCheckPermission",
                "java.lang.String", "msg", true, "POSTING", 0);
        BusUtils.registerBus4Test("reFreshMINE", "com.callara.infofish.ui.mine.fragment.MineFragment", "refreshUserInfo",
                "java.lang.String", "msg", false, "POSTING", 0);
    }
}
