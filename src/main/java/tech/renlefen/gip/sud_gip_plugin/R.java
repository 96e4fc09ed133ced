package tech.renlefen.gip.sud_gip_plugin;

public final class R {
    private R() {
    }
}
