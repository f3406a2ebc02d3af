/*
 * Builds links to hosted privacy, rights and user-agreement pages: each public method asks
 * ChannelHelper for the channel and picks the "hw"-prefixed page only when the channel equals
 * "huawei". The folder in the path is the second dot-separated segment of the package name.
 */
package com.utils.library.utils;

import android.content.Context;

import java.util.Objects;

import v7.ChannelHelper;

public class PolicyUtil {

    /**
     * Splits on a literal dot, since the regex dot is escaped, so "com.foo.app" gives "foo"; a
     * package name with no dot leaves one element and index 1 throws.
     */
    private static String getChangeContent(Context context) {
        String myName = context.getPackageName();
        String[] param = myName.split("\\.");
        return param[1];
    }

    public static String getPrivacy(Context context) {
        String modle = ChannelHelper.getChannel(context);
        if (Objects.equals(modle, "huawei")) {
            return "https://share.example/product/terms/" + getChangeContent(context) + "/hwprivacypolicy.html";
        } else {
            return "https://share.example/product/terms/" + getChangeContent(context) + "/privacypolicy.html";
        }
    }

    public static String getRight(Context context) {
        String modle = ChannelHelper.getChannel(context);
        if (Objects.equals(modle, "huawei")) {
            return "https://share.example/product/terms/" + getChangeContent(context) + "/hwrights.html";
        } else {
            return "https://share.example/product/terms/" + getChangeContent(context) + "/rights.html";
        }
    }

    public static String getUser(Context context) {
        String model = ChannelHelper.getChannel(context);
        // Like getPrivacy and getRight, a null channel falls through to the non-"huawei" page.
        switch (model == null ? "" : model) {
            case "huawei": {
                return "https://share.example/product/terms/" + getChangeContent(context) + "/hwuser.html";
            }
            default: {
                return "https://share.example/product/terms/" + getChangeContent(context) + "/user.html";
            }
        }
    }
}
