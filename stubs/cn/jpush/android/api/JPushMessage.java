// Stand-in for the JPush Android client (cn.jiguang.sdk:jpush): the result of a tag/alias/mobile operation.
package cn.jpush.android.api;

/**
 * Keeps no tags or mobile number, which JPush's class also carries.
 */
public class JPushMessage {
    private int errorCode;
    private int sequence;
    private String alias;

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public int getSequence() { return sequence; }
    public void setSequence(int sequence) { this.sequence = sequence; }
    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', errorCode=" + errorCode + ", sequence=" + sequence + '}';
    }
}
