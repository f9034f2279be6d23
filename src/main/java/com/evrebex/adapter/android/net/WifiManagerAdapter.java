/*
 * Wraps an Android WifiManager so callers use the adapter's own ActionCallback and WpsListener
 * instead of platform listeners. Connect, save, forget, disable and the WPS calls return at once,
 * then relay each result, and skip it when the callback is null. The NetworkController side reads
 * IP settings from the object returned by getWifiApConfiguration and writes edits back with
 * setWifiApConfiguration. Every setter returns false without writing while DHCP is on, and most
 * also do so when nothing changes or an address conversion throws. A true result means the
 * configuration was written.
 */
package com.evrebex.adapter.android.net;

import android.content.Context;
import android.net.IpConfiguration;
import android.net.LinkAddress;
import android.net.StaticIpConfiguration;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WpsInfo;
import android.os.Messenger;
import android.util.Log;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.IpInfo;
import unnamed.NetworkController;
import unnamed.NetworkUtils;

public class WifiManagerAdapter implements NetworkController {
    /**
     * Gates the extra logging in the setters; enableDhcp logs whatever its value.
     */
    public static final boolean DEBUG = true;
    public static final String TAG;
    public static final int STATUS_9 = 9;
    public static final int STATUS_5 = 5;
    public static final int STATUS_4 = 4;
    public static final int STATUS_3 = 3;
    public static final int STATUS_2 = 2;
    public static final int STATUS_0 = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2_ALT = 2;
    public static final String ACTION_CONFIGURED_NETWORKS_CHANGE = "android.net.wifi.CONFIGURED_NETWORKS_CHANGE";
    public static final String ACTION_LINK_CONFIGURATION_CHANGED = "android.net.wifi.LINK_CONFIGURATION_CHANGED";
    public static final int STATUS_NEGATIVE_1 = -1;
    public Context context = null;
    /**
     * Target of every platform call made here; set once by the constructor.
     */
    public WifiManager wifiManager = null;

    static {
        TAG = "WifiManagerAdapter";
    }

    /**
     * Each constant wraps the platform IpConfiguration.ProxySettings of the same name, and
     * setProxySettings passes that wrapped value on.
     */
    public enum ProxySettings {
        NONE(IpConfiguration.ProxySettings.NONE),
        STATIC(IpConfiguration.ProxySettings.STATIC),
        UNASSIGNED(IpConfiguration.ProxySettings.UNASSIGNED),
        PAC(IpConfiguration.ProxySettings.PAC);

        private IpConfiguration.ProxySettings mProxy;

        ProxySettings(IpConfiguration.ProxySettings proxy) {
            this.mProxy = proxy;
        }
    }

    /**
     * Receives the outcome of the listener-based WifiManager calls; onFailure gets the platform
     * reason code unchanged.
     */
    public interface ActionCallback {
        void onFailure(int i);

        void onSuccess();
    }

    /**
     * Relays WPS progress: onStartSuccess gets the pin from onStarted, onCompletion follows
     * onSucceeded, and onFailure gets the platform reason.
     */
    public interface WpsListener {
        void onCompletion();

        void onFailure(int i);

        void onStartSuccess(String str);
    }

    public WifiManagerAdapter(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    public static boolean isHandshakeState(SupplicantState target) {
        return SupplicantState.isHandshakeState(target);
    }

    /**
     * Returns at once and reports later through listener; with a null listener the run still
     * starts and its outcome is dropped.
     */
    public void startWps(WpsInfo config, final WpsListener listener) {
        this.wifiManager.startWps(config, new WifiManager.WpsCallback() {
            @Override
            public void onStarted(String pin) {
                if (listener != null) {
                    listener.onStartSuccess(pin);
                }
            }

            @Override
            public void onSucceeded() {
                if (listener != null) {
                    listener.onCompletion();
                }
            }

            @Override
            public void onFailed(int reason) {
                if (listener != null) {
                    listener.onFailure(reason);
                }
            }
        });
    }

    /**
     * Only success and failure are relayed, because ActionCallback has no counterpart for
     * onStarted, so that event is ignored.
     */
    public void cancelWps(final ActionCallback callback) {
        this.wifiManager.cancelWps(new WifiManager.WpsCallback() {
            @Override
            public void onFailed(int reason) {
                if (callback != null) {
                    callback.onFailure(reason);
                }
            }

            @Override
            public void onStarted(String pin) {
            }

            @Override
            public void onSucceeded() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Both connect overloads, disable, forget and save share one pattern: the platform
     * ActionListener forwards onSuccess, and onFailure with its reason, to callback, and does
     * nothing for a null callback.
     */
    public void connect(WifiConfiguration config, final ActionCallback callback) {
        this.wifiManager.connect(config, new WifiManager.ActionListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int reason) {
                if (callback != null) {
                    callback.onFailure(reason);
                }
            }
        });
    }

    public void connect(int networkId, final ActionCallback callback) {
        this.wifiManager.connect(networkId, new WifiManager.ActionListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int reason) {
                if (callback != null) {
                    callback.onFailure(reason);
                }
            }
        });
    }

    public void disable(int networkId, final ActionCallback callback) {
        this.wifiManager.disable(networkId, new WifiManager.ActionListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int reason) {
                if (callback != null) {
                    callback.onFailure(reason);
                }
            }
        });
    }

    /**
     * Returns false and writes nothing when the mode already matches, e.g. enabled true while
     * isDhcp() is true. Otherwise it changes only the IP assignment to DHCP or STATIC and writes
     * the config back.
     */
    @Override
    public boolean enableDhcp(boolean enabled) {
        Log.d(TAG, "enableDhcp --> " + enabled);
        if (isDhcp() == enabled) {
            return false;
        }
        WifiConfiguration bean = this.wifiManager.getWifiApConfiguration();
        bean.setIpAssignment(enabled ? IpConfiguration.IpAssignment.DHCP : IpConfiguration.IpAssignment.STATIC);
        this.wifiManager.setWifiApConfiguration(bean);
        return true;
    }

    @Override
    public void enableNetwork(boolean enabled) {
        // Switches the Wi-Fi radio on or off, unlike the IP methods, which act on the access-point
        // configuration.
        this.wifiManager.setWifiEnabled(enabled);
    }

    public void forget(int netId, final ActionCallback callback) {
        this.wifiManager.forget(netId, new WifiManager.ActionListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int reason) {
                if (callback != null) {
                    callback.onFailure(reason);
                }
            }
        });
    }

    public String getConfigFile() {
        return "";
    }

    /**
     * Copies the static settings into raw byte arrays. The address and gateway become InetAddress
     * bytes, the netmask is rebuilt from the prefix length through its string form, and each DNS
     * server is added in list order. It dereferences the static configuration, its ipAddress and
     * its gateway directly, so these must be present.
     */
    @Override
    public IpInfo getIpInfo() {
        IpInfo ipInfo = new IpInfo();
        StaticIpConfiguration bean = this.wifiManager.getWifiApConfiguration().getStaticIpConfiguration();
        ipInfo.address = bean.ipAddress.getAddress().getAddress();
        ipInfo.gateway = bean.gateway.getAddress();
        ipInfo.netmask = NetworkUtils.string2byte(NetworkUtils.prefixLengthToStr(bean.ipAddress.getNetworkPrefixLength()));
        ipInfo.dns = new ArrayList<>(bean.dnsServers.size());
        for (InetAddress adder : bean.dnsServers) {
            ipInfo.dns.add(adder.getAddress());
        }
        return ipInfo;
    }

    /**
     * Reports the access-point state from getWifiApState, not the station Wi-Fi state.
     */
    @Override
    public int getNetworkState() {
        return this.wifiManager.getWifiApState();
    }

    public Messenger getWifiServiceMessenger() {
        return this.wifiManager.getWifiServiceMessenger();
    }

    /**
     * Every setter below checks this first and refuses to write while the assignment is DHCP.
     */
    @Override
    public boolean isDhcp() {
        return this.wifiManager.getWifiApConfiguration().getIpAssignment() == IpConfiguration.IpAssignment.DHCP;
    }

    public void save(WifiConfiguration config, final ActionCallback callback) {
        this.wifiManager.save(config, new WifiManager.ActionListener() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int reason) {
                if (callback != null) {
                    callback.onFailure(reason);
                }
            }
        });
    }

    /**
     * A null or empty list returns false. Entries are matched by index: existing servers at those
     * positions are replaced and extra ones are appended. Servers past the end of dns are kept, so
     * a config with three servers that is given two new ones keeps its third.
     */
    @Override
    public boolean setDns(List<byte[]> dns) {
        if (isDhcp()) {
            return false;
        }
        if (dns == null || dns.size() == 0) {
            return false;
        }
        WifiConfiguration bean = this.wifiManager.getWifiApConfiguration();
        StaticIpConfiguration staticBean = bean.getStaticIpConfiguration();
        for (int i = 0; i < dns.size(); i++) {
            if (DEBUG) {
                Log.d(TAG, "setDns dns" + (i + 1) + " = " + NetworkUtils.byte2string(dns.get(i)));
            }
            if (staticBean.dnsServers.size() <= i) {
                staticBean.dnsServers.add(NetworkUtils.numericToInetAddress(dns.get(i)));
            } else {
                staticBean.dnsServers.set(i, NetworkUtils.numericToInetAddress(dns.get(i)));
            }
        }
        bean.setStaticIpConfiguration(staticBean);
        this.wifiManager.setWifiApConfiguration(bean);
        return true;
    }

    /**
     * Calls getIpInfo only to compare, so a gateway equal to the current one returns false before
     * any write.
     */
    @Override
    public boolean setGateway(byte[] gw) {
        if (isDhcp()) {
            return false;
        }
        if (DEBUG) {
            Log.d(TAG, "setGateway " + NetworkUtils.byte2string(gw));
        }
        if (Arrays.equals(getIpInfo().gateway, gw)) {
            return false;
        }
        WifiConfiguration bean = this.wifiManager.getWifiApConfiguration();
        StaticIpConfiguration staticBean = bean.getStaticIpConfiguration();
        // If the conversion throws, false is returned and nothing is written.
        try {
            staticBean.gateway = NetworkUtils.numericToInetAddress(gw);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        bean.setStaticIpConfiguration(staticBean);
        this.wifiManager.setWifiApConfiguration(bean);
        return true;
    }

    /**
     * Replaces the address but carries over the current prefix length by converting the netmask
     * bytes from getIpInfo back with strToPrefixLength, so the mask stays as it was.
     */
    @Override
    public boolean setIpAdress(byte[] address) {
        if (isDhcp()) {
            return false;
        }
        if (DEBUG) {
            Log.d(TAG, "setIpAdress " + NetworkUtils.byte2string(address));
        }
        IpInfo ipInfo = getIpInfo();
        if (Arrays.equals(ipInfo.address, address)) {
            return false;
        }
        WifiConfiguration bean = this.wifiManager.getWifiApConfiguration();
        StaticIpConfiguration staticBean = bean.getStaticIpConfiguration();
        try {
            staticBean.ipAddress = new LinkAddress(NetworkUtils.numericToInetAddress(address), NetworkUtils.strToPrefixLength(ipInfo.netmask));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        bean.setStaticIpConfiguration(staticBean);
        this.wifiManager.setWifiApConfiguration(bean);
        return true;
    }

    @Override
    public boolean setIpInfo(IpInfo info) {
        if (isDhcp()) {
            return false;
        }
        // Builds a fresh static config, so every field comes from info and nothing from the
        // previous settings. A conversion failure returns false and writes nothing.
        StaticIpConfiguration staticIpConfiguration = new StaticIpConfiguration();
        try {
            staticIpConfiguration.ipAddress = new LinkAddress(NetworkUtils.numericToInetAddress(info.address), NetworkUtils.strToPrefixLength(info.netmask));
            staticIpConfiguration.gateway = NetworkUtils.numericToInetAddress(info.gateway);
            staticIpConfiguration.dnsServers.clear();
            // Servers keep the order of info.dns. A null info.dns throws inside the try, so the
            // method returns false.
            for (byte[] dns : info.dns) {
                staticIpConfiguration.dnsServers.add(NetworkUtils.numericToInetAddress(dns));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // The platform config is fetched only after every conversion has worked, so a failure
        // above leaves it untouched. The assignment is also forced to STATIC before writing.
        WifiConfiguration wifiConfiguration = this.wifiManager.getWifiApConfiguration();
        wifiConfiguration.setIpAssignment(IpConfiguration.IpAssignment.STATIC);
        wifiConfiguration.setStaticIpConfiguration(staticIpConfiguration);
        this.wifiManager.setWifiApConfiguration(wifiConfiguration);
        return true;
    }

    /**
     * Counterpart of setIpAdress: it keeps the current address and rebuilds the LinkAddress with
     * the prefix length derived from mask. A mask equal to the current one returns false.
     */
    @Override
    public boolean setNetmask(byte[] mask) {
        if (isDhcp()) {
            return false;
        }
        if (DEBUG) {
            Log.d(TAG, "setNetmask " + NetworkUtils.byte2string(mask));
        }
        IpInfo ipInfo = getIpInfo();
        if (Arrays.equals(ipInfo.netmask, mask)) {
            return false;
        }
        WifiConfiguration bean = this.wifiManager.getWifiApConfiguration();
        StaticIpConfiguration staticBean = bean.getStaticIpConfiguration();
        try {
            staticBean.ipAddress = new LinkAddress(NetworkUtils.numericToInetAddress(ipInfo.address), NetworkUtils.strToPrefixLength(mask));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        bean.setStaticIpConfiguration(staticBean);
        this.wifiManager.setWifiApConfiguration(bean);
        return true;
    }

    /**
     * Changes only the passed configuration object and sends nothing to wifiManager, so applying
     * it is left to the caller, for example through save.
     */
    public void setProxySettings(WifiConfiguration ifmap, ProxySettings proxy) {
        ifmap.setProxySettings(proxy.mProxy);
    }
}
