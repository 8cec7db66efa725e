/*
 * Integer resource ids for string resources used by the VK SDK.
 */
package com.vk.api.sdk;

public final class R$string {
    public static final int vk_captcha_hint = 2131821467;
    public static final int vk_confirm = 2131821468;
    public static final int vk_retry = 2131821469;
}
