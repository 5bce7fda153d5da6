package app.vpn.ui;

/**
 * State of the VPN connection as shown in the UI.
 */
public enum ConnectionState {
    /**
     * Declaration order fixes ordinal() and compareTo; reordering changes both.
     */
    Off,
    Connecting,
    On
}
