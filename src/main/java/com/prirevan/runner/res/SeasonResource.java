/*
 * Keeps track of which named resource set is loaded and swaps it on request. A different name
 * disposes the previous set, loads the new one with the caller's listener and records it; asking
 * for the current name again does nothing and returns false.
 */
package com.prirevan.runner.res;

import com.prirevan.engine.core.Engine;
import com.prirevan.engine.core.assetsystem.BaseAssetSystem;
import com.prirevan.engine.core.assetsystem.IResourceName;

/**
 * 处理季节对应的资源管理类
 */
public class SeasonResource {
    private static IResourceName CURRENT;

    /**
     * 请求加载资源， 加载完成后回调，返回是否成功提交任务
     */
    public static boolean request(IResourceName name, BaseAssetSystem.AssetListener listener) {
        boolean submitted = false;
        if (name != CURRENT) {
            if (CURRENT != null) {
                Engine.assets.disposeResource(CURRENT);
            }

            Engine.assets.loadResource(name, listener);
            CURRENT = name;

            submitted = true;
        }

        return submitted;
    }

    public static void clear() {
        // Forgets the current name without disposing it, so the next request loads again, even for
        // the same name.
        CURRENT = null;
    }
}
