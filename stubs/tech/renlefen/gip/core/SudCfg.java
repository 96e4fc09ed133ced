// Stand-in for the game SDK's configuration (returned by SudGIP.getCfg, tech.renlefen.gip.core),
// written from this app's callers: loading-screen flags, embedded game packages and advanced keys.
package tech.renlefen.gip.core;

import java.util.HashMap;
import java.util.Map;

public class SudCfg {
    private boolean showLoadingGameBg = true;
    private boolean showCustomLoading;
    private final Map<Long, String> embeddedMGPkgs = new HashMap<>();
    private final Map<String, String> advancedConfigMap = new HashMap<>();

    public void setShowLoadingGameBg(boolean show) {
        showLoadingGameBg = show;
    }

    public boolean getShowLoadingGameBg() {
        return showLoadingGameBg;
    }

    public void setShowCustomLoading(boolean show) {
        showCustomLoading = show;
    }

    public boolean getShowCustomLoading() {
        return showCustomLoading;
    }

    public synchronized void addEmbeddedMGPkg(long mgId, String pkgPath) {
        embeddedMGPkgs.put(mgId, pkgPath);
    }

    public synchronized void removeEmbeddedMGPkg(long mgId) {
        embeddedMGPkgs.remove(mgId);
    }

    public synchronized String getEmbeddedMGPkg(long mgId) {
        return embeddedMGPkgs.get(mgId);
    }

    /** The live map: entries put into it are kept. */
    public Map<String, String> getAdvancedConfigMap() {
        return advancedConfigMap;
    }
}
