/*
 * Helpers that build request payloads. `postMap` flattens string parameters into a "k=v&k=v"
 * string, adds a default "os", and replaces everything with one encrypted "key" entry. `postBody`
 * builds the same JSON-then-encrypt form body that `NetWorkManager.post` sends, but does not send
 * it. `postImg` prepares a multipart upload call without running it, and `getFromBASE64` decodes
 * Base64 text into a string.
 */
package com.example.core.network;

import android.util.Base64;
import android.util.Log;

import com.example.core.utils.rsa.RSAUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostMessageUtils {
    
    
    /**
     * Modifies the caller's map by adding "os" when it is absent. Pair order follows the map's
     * iteration order, and values are appended as-is without URL encoding. For example, {uid=5}
     * yields "uid=5&os=android" or "os=android&uid=5".
     */
    public static Map<String, String> postMap(Map<String, String> params) {
        Map<String, String> map;
        List<String> keyList = new ArrayList<String>();
        Iterator iterator = params.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            keyList.add(key);
        }
        // The default is added only when the caller has not supplied "os", so an explicit value
        // wins.
        if (!keyList.contains("os")) {
            params.put("os","android");
        }
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        StringBuffer paramsBuffer = new StringBuffer();
        while (it.hasNext()) {
            Map.Entry<String, String> en = it.next();
            String key = en.getKey();
            String value = en.getValue();
            paramsBuffer.append(key + "=" + value + "&");
        }
        String paramsStr = paramsBuffer.toString();
        //去掉最后一个&
        paramsStr = paramsStr.substring(0, paramsStr.length()-1);
        try {
            String key = RSAUtil.encryptData(paramsStr);
            map = new HashMap<String, String>();
            map.put("key",key);
        } catch (Exception e) {
            // 加密失败时返回原参数
            map = params;
            e.printStackTrace();
        }
        return map;
    }
    
    
    /**
     * Logs the API name at error level on every call before encrypting.
     */
    public static RequestBody postBody(final String apiName, final Object value) {
        Map<String, Object> _map = new HashMap<String, Object>();
        _map.put(apiName, value);
        String json = new Gson().toJson(_map);
        Log.e("devlog", apiName);
        String key = RSAUtil.encryptData(json);

        return new FormBody.Builder()
                .add("key",key)
                .build();
    }

	public static Call postImg(String uid, File file) {
        OkHttpClient client = new OkHttpClient();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("uid", uid)
            .addFormDataPart("img", file.getName(), fileBody)
            .build();
        Request request = new Request.Builder()
                .url("https://api.example/api/uploadimg")
                .post(multipartBody)
                .build();

        return client.newCall(request);
    }
    

    public static String getFromBASE64(String s) {
        // Decodes with `Base64.DEFAULT` and builds the string with the platform default charset;
        // malformed Base64 makes Android's decoder throw `IllegalArgumentException`.
        return new String(Base64.decode(s.getBytes(), Base64.DEFAULT));
    }
}
