/*
 * Signs and verifies text with RSA under MD5withRSA, passing keys and signatures as Base64
 * strings. Every overload ends in sign(String,String,String) or
 * verify(String,String,String,String). The Object and Map overloads first build JSON with the
 * "signature" entry cleared or removed, so both sides work on the same text. From createKeys, the
 * "privateKey" entry feeds sign and the "publicKey" entry feeds verify.
 */
package cn.velvolin.worldbankrecycle.customer.utils;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.openrum.sdk.agent.engine.external.FastJsonInstrumentation;

import java.lang.reflect.Field;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;

public class MD5withRSAUtils {
    /**
     * Default key for sign(String), read once at class load from the "sign.private.key" system
     * property, so later changes to that property are not seen.
     */
    private static String privateKey = System.getProperty("sign.private.key", "YOUR_PRIVATE_KEY_BASE64");

    /**
     * 密钥算法
     */
    public static final String RSA_ALGORITHM = "RSA";
    /**
     * 签名算法
     */
    public static final String SIGNATURE_ALGORITHM = "MD5withRSA";
    /**
     * 字符集
     */
    public static final String CHARSET = "UTF-8";

    /**
     * 生成公钥私钥
     * @param keySize
     * @return
     */
    public static Map<String, String> createKeys(int keySize) {
        // Below API 26 no key is made and an empty map comes back, so callers must check that both
        // entries exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KeyPairGenerator kpg;
            try {
                kpg = KeyPairGenerator.getInstance(RSA_ALGORITHM);
            } catch (NoSuchAlgorithmException e){
                throw new IllegalArgumentException("No such algorithm-->[" +RSA_ALGORITHM + "]");
            }
            // Only two sizes are used: any request above 1024 gets 2048 bits, and anything else,
            // zero or negative included, gets 1024; for example 1500 becomes 2048 and 512 becomes
            // 1024.
            kpg.initialize(keySize > 1024 ? 2048 : 1024);

            KeyPair kp = kpg.generateKeyPair();
            Key publicKey = kp.getPublic();
            String publicKeyStr = Base64.getEncoder().encodeToString(publicKey.getEncoded());
            Key privateKey = kp.getPrivate();
            String privateKeyStr = Base64.getEncoder().encodeToString(privateKey.getEncoded());
            Map<String, String> keyPairMap = new HashMap<>();
            keyPairMap.put("publicKey", publicKeyStr);
            keyPairMap.put("privateKey", privateKeyStr);
            return keyPairMap;
        }else {
            return new HashMap<>();
        }
    }

    /**
     * privateKey must be Base64 PKCS#8 bytes, and content becomes bytes in the given charset, so
     * signer and verifier must use the same charset.
     */
    public static String sign(String content, String privateKey, String charset){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey));
                KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
                PrivateKey signPrivateKey = keyFactory.generatePrivate(keySpec);
                Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
                signature.initSign(signPrivateKey);
                signature.update(content.getBytes(charset));
                byte[] signByte = signature.sign();
                return  Base64.getEncoder().encodeToString(signByte);
            }else {
                // java.util.Base64 needs API 26, so android.util.Base64 is used here, with NO_WRAP
                // giving the same single-line output as the other branch.
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(android.util.Base64.decode(privateKey, android.util.Base64.DEFAULT));
                KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
                PrivateKey signPrivateKey = keyFactory.generatePrivate(keySpec);
                Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
                signature.initSign(signPrivateKey);
                signature.update(content.getBytes(charset));
                return  android.util.Base64.encodeToString(signature.sign(), android.util.Base64.NO_WRAP);
            }
        }
        catch (Exception e) {
            throw new RuntimeException("签名发生异常" , e);
        }
    }

    /**
     * 签名
     * @param content
     * @param privateKey
     * @return
     */
    public static String sign(String content, String privateKey){
        return sign(content,privateKey,CHARSET);
    }

    /**
     * 签名
     * @param content
     * @return
     */
    public static String sign(String content){
        return sign(content,privateKey,CHARSET);
    }

    /**
     * 签名 将结果填充到 "signature" 字段
     * @param object
     * @param privateKey
     */
    public static void sign(Object object, String privateKey){
        // Throws before any signing when neither the class nor its superclasses has a field named
        // "signature".
        Field field = FieldUtils.getField(object.getClass(), "signature", true);
        if (field == null){
            throw new IllegalArgumentException("对象没有signature字段");
        }
        try {
            // Clearing the field first keeps any old signature value out of the JSON being signed,
            // so re-signing gives the same text as the first signing.
            FieldUtils.writeDeclaredField(object, "signature", null, true);
            FieldUtils.writeDeclaredField(object, "signature", sign(FastJsonInstrumentation.toJSONString(object), privateKey), true);
        }
        catch (Exception e) {
            throw new RuntimeException("签名发生异常" , e);
        }
    }

    /**
     * 签名  将结果填充到 "signature" 字段
     * @param map
     * @param privateKey
     */
    public static void sign(Map<String,Object> map, String privateKey){
        try {
            // The caller's map is changed in place: any old signature is dropped before
            // serializing, and the new one is put under the same key.
            if (map.get("signature") != null){
                map.remove("signature");
            }
            // MapSortField orders the keys, so maps with equal entries give equal text whatever
            // their insertion order, which verify(Map) relies on.
            map.put("signature", sign(JSON.toJSONString(map, SerializerFeature.MapSortField) ,privateKey));
        }
        catch (Exception e) {
            throw new RuntimeException("签名发生异常" , e);
        }
    }

    /**
     * 验签
     * @param content 待签名的内容
     * @param signature
     * @param publicKey 公钥字符串
     * @param charset
     * @return
     */
    public static boolean verify(String content, String signature, String publicKey,String charset){
        try {
            // Below API 26 nothing is checked and false always comes back, so every signature is
            // rejected there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
                byte[] encodedKey = Base64.getDecoder().decode(publicKey);

                PublicKey publicK = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
                Signature sign = Signature.getInstance(SIGNATURE_ALGORITHM);
                sign.initVerify(publicK);
                sign.update(content.getBytes(charset));
                // A signature that is not valid Base64 throws and is wrapped below rather than
                // giving false.
                return sign.verify(Base64.getDecoder().decode(signature));
            }else {
                return false;
            }
        } catch (Exception e) {
            throw new RuntimeException("验签发生异常" , e);
        }
    }

    /**
     * 验签
     * @param content
     * @param signature
     * @param publicKey
     * @return
     */
    public static boolean verify(String content,String signature, String publicKey){
        return verify(content,signature,publicKey,CHARSET);
    }

    /**
     * 验签  判断object的 "signature" 字段
     * @param object
     * @param publicKey
     * @return
     */
    public static boolean verify(Object object, String publicKey){
        Field field = FieldUtils.getField(object.getClass(), "signature", true);
        if (field == null){
            throw new IllegalArgumentException("对象没有signature字段");
        }
        try {
            // The field is read, cleared for serializing and written back, so the JSON matches
            // what sign(Object) signed and the object keeps its signature; a non-String field
            // makes the cast throw.
            String signature = (String) FieldUtils.readDeclaredField(object, "signature", true);
            FieldUtils.writeDeclaredField(object, "signature", null, true);
            String content = FastJsonInstrumentation.toJSONString(object);
            FieldUtils.writeDeclaredField(object, "signature", signature, true);
            return verify(content, signature, publicKey);
        }
        catch (Exception e) {
            throw new RuntimeException("验签发生异常" , e);
        }
    }

    /**
     * 验签 判断map的 "signature" 字段
     * @param map
     * @param publicKey
     * @return
     */
    public static boolean verify(Map<String,Object> map, String publicKey) {
        String signature = (String) map.get("signature");
        // A missing, empty or whitespace-only signature is refused with an exception rather than a
        // false result.
        if(StringUtils.isBlank(signature)){
            throw  new IllegalArgumentException("map里没有signature字段");
        }
        try {
            // Uses the same remove, sorted serialize and restore order as sign(Map), so the
            // content equals the signed text, and the map has its signature back before the check
            // runs.
            map.remove("signature");
            String content = (JSON.toJSONString(map, SerializerFeature.MapSortField));
            map.put("signature",signature);
            return verify(content,signature,publicKey);
        }
       catch (Exception e) {
            throw new RuntimeException("验签发生异常" , e);
        }
    }
}
