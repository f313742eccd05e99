// Stand-in for Play Billing's BillingResults: the fixed results the client reports.
package s1;

public final class n_2 {
    public static final f_2 b = new f_2(-2, "Client does not support acknowledging purchases.");
    public static final f_2 c = new f_2(3, "Billing service unavailable on device.");
    public static final f_2 d = new f_2(5, "Client is already in the process of connecting to billing service.");
    public static final f_2 e = new f_2(5, "Invalid product type.");
    public static final f_2 g = new f_2(5, "Invalid purchase token.");
    public static final f_2 h = new f_2(6, "An internal error occurred.");
    public static final f_2 i = new f_2(0, "");
    public static final f_2 j = new f_2(-1, "Service disconnected.");
    public static final f_2 k = new f_2(-3, "Timeout communicating with service.");
    public static final f_2 o = new f_2(-2, "Querying product details is not supported.");
}
