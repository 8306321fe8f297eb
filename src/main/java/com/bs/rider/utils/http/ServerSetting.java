package com.bs.rider.utils.http;

/**
 * The one server setting: the Java system property "rider.server" (e.g. "http://127.0.0.1:8123").
 * When set, every server address the app names goes to that server instead, keeping its path and
 * query; when unset or empty, addresses stand unchanged.
 */
public class ServerSetting {

    /**
     * "https://notice.example?group=2&token=" becomes "http://127.0.0.1:8123/?group=2&token=";
     * "https://api.service.example/" becomes "http://127.0.0.1:8123/".
     */
    public static String apply(String address) {
        String server = System.getProperty("rider.server");
        if (server == null || server.isEmpty()) {
            return address;
        }
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int hostStart = address.indexOf("://");
        hostStart = hostStart < 0 ? 0 : hostStart + 3;
        int restStart = address.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int i = address.indexOf(c, hostStart);
            if (i >= 0 && i < restStart) {
                restStart = i;
            }
        }
        String rest = address.substring(restStart);
        return rest.startsWith("/") ? server + rest : server + "/" + rest;
    }
}
