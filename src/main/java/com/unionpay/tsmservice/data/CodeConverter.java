/*
 * Translates codes into the caller's code space: mapThirdPartyCode turns third-party SDK codes
 * into strings beginning with "2", and mapResultCode turns service result codes into five-digit
 * values from a fixed table, otherwise prefixing "1". Both return an empty string for their
 * success code and a fixed code for null or empty input. The two methods are independent static
 * lookups with no shared state. The public constants hold plain string values for comparing codes,
 * and neither method reads them.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class CodeConverter
{
  /**
   * Each constant's value is the digits in its name; the four-digit set runs 0012 to 0036 and 0040
   * to 0056, skipping 0037 to 0039.
   */
  public static final String CODE_0012 = "0012";
  public static final String CODE_0013 = "0013";
  public static final String CODE_0014 = "0014";
  public static final String CODE_0015 = "0015";
  public static final String CODE_0016 = "0016";
  public static final String CODE_0017 = "0017";
  public static final String CODE_0018 = "0018";
  public static final String CODE_0019 = "0019";
  public static final String CODE_0020 = "0020";
  public static final String CODE_0021 = "0021";
  public static final String CODE_0022 = "0022";
  public static final String CODE_0023 = "0023";
  public static final String CODE_0024 = "0024";
  public static final String CODE_0025 = "0025";
  public static final String CODE_0026 = "0026";
  public static final String CODE_0027 = "0027";
  public static final String CODE_0028 = "0028";
  public static final String CODE_0029 = "0029";
  public static final String CODE_0030 = "0030";
  public static final String CODE_0031 = "0031";
  public static final String CODE_0032 = "0032";
  public static final String CODE_0033 = "0033";
  public static final String CODE_0034 = "0034";
  public static final String CODE_0035 = "0035";
  public static final String CODE_0036 = "0036";
  public static final String CODE_0040 = "0040";
  public static final String CODE_10053 = "10053";
  public static final String CODE_0041 = "0041";
  public static final String CODE_0042 = "0042";
  public static final String CODE_0043 = "0043";
  public static final String CODE_0044 = "0044";
  public static final String CODE_0045 = "0045";
  public static final String CODE_0046 = "0046";
  public static final String CODE_0047 = "0047";
  public static final String CODE_0048 = "0048";
  public static final String CODE_0049 = "0049";
  public static final String CODE_0050 = "0050";
  public static final String CODE_0051 = "0051";
  public static final String CODE_0052 = "0052";
  public static final String CODE_0053 = "0053";
  public static final String CODE_0054 = "0054";
  public static final String CODE_0055 = "0055";
  public static final String CODE_0056 = "0056";
  public static final String CODE_1003 = "1003";
  public static final String CODE_10000 = "10000";
  public static final String CODE_10001 = "10001";
  public static final String CODE_10002 = "10002";
  public static final String CODE_10003 = "10003";
  public static final String CODE_10004 = "10004";
  public static final String CODE_10054 = "10054";
  public static final String CODE_10055 = "10055";
  public static final String CODE_10056 = "10056";
  public static final String CODE_10057 = "10057";
  public static final String CODE_10058 = "10058";
  public static final String CODE_10059 = "10059";
  public static final String CODE_10060 = "10060";
  public static final String CODE_10061 = "10061";
  
  /**
   * Single-digit codes and the 0000 to 0011 range; of these, mapResultCode gives its own result
   * only for "0000", and the rest take its "1"-prefix default.
   */
  public static final String CODE_0 = "0";
  public static final String CODE_1 = "1";
  public static final String CODE_2 = "2";
  public static final String CODE_3 = "3";
  public static final String CODE_4 = "4";
  public static final String CODE_0000 = "0000";
  public static final String CODE_0001 = "0001";
  public static final String CODE_0002 = "0002";
  public static final String CODE_0003 = "0003";
  public static final String CODE_0004 = "0004";
  public static final String CODE_0005 = "0005";
  public static final String CODE_0006 = "0006";
  public static final String CODE_0007 = "0007";
  public static final String CODE_0008 = "0008";
  public static final String CODE_0009 = "0009";
  public static final String CODE_0010 = "0010";
  public static final String CODE_0011 = "0011";
  
  /**
   * Several values here repeat ones declared above, so CODE_10001_2, CODE_10002_2, CODE_10003_2,
   * CODE_10004_2 and CODE_10000_2 compare equal with equals() to their unsuffixed counterparts.
   */
  public static final String CODE_10019 = "10019";
  public static final String CODE_10001_2 = "10001";
  public static final String CODE_10044 = "10044";
  public static final String CODE_10015 = "10015";
  public static final String CODE_10052 = "10052";
  public static final String CODE_10039 = "10039";
  public static final String CODE_10018 = "10018";
  public static final String CODE_10003_2 = "10003";
  public static final String CODE_10016 = "10016";
  public static final String CODE_10005 = "10005";
  public static final String CODE_10033 = "10033";
  public static final String CODE_10002_2 = "10002";
  public static final String CODE_10050 = "10050";
  public static final String CODE_10009 = "10009";
  public static final String CODE_10042 = "10042";
  public static final String CODE_10047 = "10047";
  public static final String CODE_10021 = "10021";
  public static final String CODE_10007 = "10007";
  public static final String CODE_10014 = "10014";
  public static final String CODE_10029 = "10029";
  public static final String CODE_10030 = "10030";
  public static final String CODE_10008 = "10008";
  public static final String CODE_10031 = "10031";
  public static final String CODE_10027 = "10027";
  public static final String CODE_10049 = "10049";
  public static final String CODE_10011 = "10011";
  public static final String CODE_10022 = "10022";
  public static final String CODE_10004_2 = "10004";
  public static final String CODE_10037 = "10037";
  public static final String CODE_10041 = "10041";
  public static final String CODE_10048 = "10048";
  public static final String CODE_10035 = "10035";
  public static final String CODE_10032 = "10032";
  public static final String CODE_10013 = "10013";
  public static final String CODE_10038 = "10038";
  public static final String CODE_10012 = "10012";
  public static final String CODE_10017 = "10017";
  public static final String CODE_10028 = "10028";
  public static final String CODE_10026 = "10026";
  public static final String CODE_10024 = "10024";
  public static final String CODE_10036 = "10036";
  public static final String CODE_10010 = "10010";
  public static final String CODE_10006 = "10006";
  public static final String CODE_10034 = "10034";
  public static final String CODE_10023 = "10023";
  public static final String CODE_10040 = "10040";
  public static final String CODE_10000_2 = "10000";
  public static final String CODE_10020 = "10020";
  public static final String CODE_10025= "10025";
  public static final String CODE_10043 = "10043";
  
  /**
   * 第三方SDK错误码的映射。
   * @param thirdPartyCode 第三方SDK错误码
   */
  public static String mapThirdPartyCode(String thirdPartyCode) {
    // TextUtils.isEmpty is true for both null and "", so a missing code yields "20000" rather than
    // a NullPointerException; the checks run top to bottom and the first match returns.
    if(TextUtils.isEmpty(thirdPartyCode)){
        return "20000";
     }else if("000000".equalsIgnoreCase(thirdPartyCode)){
         // Success yields no code at all, unlike the "20000" given for missing input.
         return "";
     }else if("THIRD_PARTY_SDK_0001".equalsIgnoreCase(thirdPartyCode)){
       // The three named SDK codes are matched ignoring case, so "third_party_sdk_0002" also gives
       // "20044"; any other value falls through, e.g. "THIRD_PARTY_SDK_0004" becomes
       // "2THIRD_PARTY_SDK_0004" and "0005" becomes "20005".
       return "20001";
     }else if("THIRD_PARTY_SDK_0002".equalsIgnoreCase(thirdPartyCode))  {
       return "20044";
     }else if("THIRD_PARTY_SDK_0003".equalsIgnoreCase(thirdPartyCode)) {
       return "20045";
     }else{
        // 其余错误码加前缀“2”
        return "2" + thirdPartyCode;
     }
   }

  /**
   * 响应码对应表
   * @param code 响应码
   */
  public static String mapResultCode(String code) {
    // Null and "" both give "00000"; unlike mapThirdPartyCode, every comparison below is a
    // case-sensitive String.equals.
    if(TextUtils.isEmpty(code))
    {
      return "00000";
    }
    // Only the exact four-digit "0000" counts as success and yields an empty string; "00000"
    // becomes "100000" and "0" becomes "10" through the default.
    if("0000".equals(code))
    {
      return "";
    }

    // The keys are all distinct, so the order of these checks never changes the result; the mapped
    // values are not in key order, e.g. 10027 gives "00033" while 10029 gives "00023".
    if ("10001".equals(code)) {
      return "00001";
    }

    if ("10017".equals(code)) {
      return "00004";
    }

    if ("10019".equals(code)) {
      return "00005";
    }
    if ("10022".equals(code)) {
      return "00006";
    }
    if ("10023".equals(code)) {
      return "00007";
    }
    if ("10018".equals(code)) {
      return "00008";
    }
    if ("10024".equals(code))
    {
      return "00009";
    }
    if ("10021".equals(code))
    {
      return "00010";
    }
    if ("10020".equals(code))
    {
      return "00011";
    }
    if ("10028".equals(code))
    {
      return "00012";
    }
    // 10004, 10010 and 10016 share "00001" with 10001 above, so these four inputs cannot be told
    // apart after mapping.
    if ("10004".equals(code))
    {
      return "00001";
    }
    if ("10010".equals(code))
    {
      return "00001";
    }
    if ("10016".equals(code))
    {
      return "00001";
    }
    if ("10027".equals(code))
    {
      return "00033";
    }
    if ("10029".equals(code))
    {
      return "00023";
    }
    if ("10030".equals(code))
    {
      return "00024";
    }
    if ("10031".equals(code))
    {
      return "00035";
    }
    if ("10032".equals(code))
    {
      return "00025";
    }
    if ("10033".equals(code))
    {
      return "00034";
    }
    if ("10034".equals(code))
    {
      return "00029";
    }
    if ("10035".equals(code))
    {
      return "00030";
    }
    if ("10036".equals(code))
    {
      return "00032";
    }
    if ("10037".equals(code))
    {
      return "00026";
    }
    if ("10038".equals(code))
    {
      return "00027";
    }
    if ("10039".equals(code))
    {
      return "00028";
    }
    if ("10040".equals(code))
    {
      return "00036";
    }
    if ("10042".equals(code))
    {
      return "00054";
    }
    // This key is four digits, so only exactly "0045" gives "00046"; "10045" has no entry and
    // becomes "110045" through the default.
    if ("0045".equals(code))
    {
      return "00046";
    }
    if ("10052".equals(code))
    {
      return "00053";
    }
    if ("10048".equals(code))
    {
      return "00048";
    }
    // 10046 and 10051 have entries here although no constant in this class holds those values.
    if ("10046".equals(code))
    {
      return "00049";
    }
    if ("10047".equals(code))
    {
      return "00047";
    }
    if ("10049".equals(code))
    {
      return "00051";
    }
    if ("10050".equals(code))
    {
      return "00052";
    }
    // Any code not listed gets a leading "1", e.g. "10005" becomes "110005" and "0002" becomes
    // "10002".
    if ("10051".equals(code))
    {
      return "00050";
    }

    // 其余响应码加前缀“1”
    return "1"+code;
  }
}
