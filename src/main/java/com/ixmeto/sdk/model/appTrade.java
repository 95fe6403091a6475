package com.ixmeto.sdk.model;

import android.util.Base64;
import android.util.Log;

import com.ixmeto.sdk.config.BaseModel;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Trade request of the cashier mode: the pay token, the chosen channel and a one-off key. The key
 * (key text followed by an 8-character IV) travels RSA-encrypted with the merchant's public key;
 * the server answers with the channel's pay data encrypted under that key, which getInfo opens.
 */
public class appTrade extends BaseModel {

    public Request request = new Request();
    public Response response = new Response();

    public class Request {
        private String sub_appid;
        private String pay_token;
        private String nonce_str;
        private String channel;

        public Request setSub_appid(String sub_appid) {
            this.sub_appid = sub_appid;
            return this;
        }

        public Request setPay_token(String pay_token) {
            this.pay_token = pay_token;
            return this;
        }

        /**
         * Stores the key RSA-encrypted (PKCS#1) with the Base64 X.509 public key, Base64-encoded.
         */
        public Request setNonce_str(String nonce, String publicKey) {
            try {
                byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
                PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, key);
                nonce_str = Base64.encodeToString(cipher.doFinal(nonce.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            } catch (Exception e) {
                Log.e("appTrade", "Cannot encrypt the key with the public key", e);
                nonce_str = null;
            }
            return this;
        }

        public Request setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /** The channel the pay data is for: WECHATPAY, ALIPAY or BOCPAY. */
        public String getChannelByName() {
            return channel;
        }

        /** Ends the request and returns the trade it belongs to. */
        public appTrade shot() {
            return appTrade.this;
        }
    }

    public static class Response {
        /** Pay data of the channel, Base64 of its Triple-DES (CBC) encryption under the one-off key. */
        public String info;

        /**
         * Opens info with the one-off key (its first 24 bytes) and IV; null when it cannot.
         */
        public String getInfo(String key, String iv) {
            if (info == null) {
                return null;
            }
            try {
                SecretKey secretKey = SecretKeyFactory.getInstance("DESede")
                        .generateSecret(new DESedeKeySpec(key.getBytes(StandardCharsets.UTF_8)));
                Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
                return new String(cipher.doFinal(Base64.decode(info, Base64.DEFAULT)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
