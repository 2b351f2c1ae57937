/*
 * Collects the named constants for this package: string keys that label fields in key-value data,
 * string values compared against those fields, integer codes, modes, levels and limits, and one
 * shared UTF-8 Charset. There are no methods and no instance state, and the private constructor
 * blocks instantiation, so every member is read statically. Each String and int field is set from
 * a literal and is therefore a compile-time constant. Classes compiled against it keep their own
 * copy of each value, so changing a value means rebuilding those classes too. Several differently
 * named fields hold the same value, so code using either name reads the same entry.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * 常量的集合类
 */
public class TsmDataKeys {

    // Tsm keys
    public static final String sessionKey = "sessionKey";
    /**
     * Key names are matched exactly and case-sensitively as map keys, so a key must be spelled
     * here exactly as the data producer writes it.
     */
    public static final String mpan = "mpan";
    public static final String cardType = "cardType";
    public static final String opStatus = "opStatus";
    public static final String quota = "quota";
    public static final String callCenterNumber = "callCenterNumber";
    public static final String email = "email";
    public static final String website = "website";
    public static final String apkIcon = "apkIcon";
    public static final String apkName = "apkName";
    public static final String apkPackageName = "apkPackageName";
    public static final String apkDownloadUrl = "apkDownloadUrl";
    public static final String apkSign = "apkSign";
    public static final String cardCapability = "cardCapability";
    public static final String tokenId = "tokenId";
    public static final String tag = "tag";
    
    /**
     * These keys share the vendorPay prefix but are separate entries, so reading vendorPayStatus
     * does not return vendorPayStatusForBankApp.
     */
    public static final String vendorPayName = "vendorPayName";
    public static final String vendorPayAliasType = "vendorPayAliasType";
    public static final String vendorPayStatus = "vendorPayStatus";
    public static final String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";
    
    public static final String cardNumber = "cardNumber";
    public static final String cardNumberFromVendor = "cardNumberFromVendor";
    public static final String accountStatus = "accountStatus";
    public static final String unsupportedDesc = "unsupportedDesc";
    
    public static final String guideType = "guideType";
    public static final String nfcStatus = "nfcStatus";
    public static final String getCardInfoChannels = "getCardInfoChannels";
    
    public static final String delBgBitmap = "delBgBitmap"; // bitmap delete button
    public static final String numBgBitmap = "numBgBitmap"; // bitmap number bg
    public static final String numForeBitmaps = "numForeBitmaps"; // bitmap numbers
    
    public static final String keyboardBgColor = "keyboardBgColor"; // keyboard bg
    public static final String titleBgColor = "titleBgColor"; // title bg
    public static final String doneBgColor = "doneBgColor"; // done btn color
    public static final String delBgColor = "delBgColor"; // delete btn color
    public static final String numBgColor = "numBgColor"; // number btn color
    
    public static final String keyboardBgNinePatch = "keyboardBgNinePatch"; // keyboard bg
    public static final String delBgNinePatch = "delBgNinePatch"; // delete btn
    public static final String doneBgNinePatch = "doneBgNinePatch"; // done btn
    public static final String numBgNinePatch = "numBgNinePatch"; // number btn
    public static final String titleBgNinePatch = "titleBgNinePatch"; // title bg
    
    public static final String secureWidth = "secureWidth"; // secure keyboard width
    public static final String secureHeight = "secureHeight"; // secure keyboard height
    public static final String titleColor = "titleColor"; // title color
    public static final String titleFont = "titleFont"; // title font typeface
    // title text size
    public static final String titleSize = "titleSize";
    /**
     * The stored text equals the field name, so "doneRight" is the exact entry name.
     */
    public static final String doneRight = "doneRight";
    public static final String numberKeyColor = "numberKeyColor";
    // title drawable padding
    public static final String titleDrawablePadding = "titleDrawablePadding";

    /**
     * Unlike most keys here, this value and cardListStatusNew begin with an underscore, so lookups
     * need the full "_cardListStatus" text.
     */
    public static final String cardListStatus = "_cardListStatus";
    public static final String cardListStatusNew = "_cardListStatusNew";
    public static final String encryptData = "encryptData";
    public static final String isQRCard = "isQRCard";
    public static final String lastDigits = "lastDigits";
    public static final String mpanId = "mpanId";
    public static final String mpanStatus = "mpanStatus";
    public static final String issuerName = "issuerName";
    public static final String seId = "seId";
    /**
     * This value also carries a leading underscore: the stored key is "_keyboard", not "keyboard".
     */
    public static final String keyboardKey = "_keyboard";
    public static final String innerInterfaceFlag = "innerInterfaceFlag";
    public static final String title = "title";

    // keyboard layout keys
    public static final String width = "width";
    public static final String height = "height";
    public static final String titleHeight = "titleHeight";
    public static final String row = "row";
    public static final String col = "col";
    public static final String outPaddingLeft = "outPaddingLeft";
    public static final String outPaddingTop = "outPaddingTop";
    public static final String outPaddingRight = "outPaddingRight";
    public static final String outPaddingBottom = "outPaddingBottom";
    public static final String innerPaddingLeft = "innerPaddingLeft";
    /**
     * The stored value is "innerPaadingTop", which differs from the field name. Lookups must use
     * this constant, or that exact string, rather than retyping the name.
     */
    public static final String innerPaddingTop = "innerPaadingTop";
    public static final String innerPaddingRight = "innerPaddingRight";
    public static final String innerPaddingBottom = "innerPaddingBottom";
    public static final String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";

    public static final String sessionId = "sessionId";

    // Tsm value
    public static final String flagEnabled = "01";
    /**
     * flagEnabled and flagDisabled are two-character strings, so a one-character "1" or "0" does
     * not equal either of them with String.equals.
     */
    public static final String flagDisabled = "00";

    public static final String rootFlag = "rootFlag";
    public static final String simNum = "simNum";
    public static final String simNo = "simNo";
    public static final String simNo2 = "simNo2";

    public static final String callback = "callback";
    public static final String secretKey = "secretKey";
    // key for OK label
    public static final String okLabel = "OK";
    // key for del label
    public static final String delLabel = "Del";
    /**
     * Plain ints rather than an enum, so nothing limits a caller to these four values, 0 through
     * 3.
     */
    public static final int modeZero = 0;
    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    public static final int modeThree = 3;
    /**
     * Holds the same "01" as flagEnabled, so comparing against either constant gives the same
     * result.
     */
    public static final String statusEnabled = "01";
    public static final int stateZero = 0;
    public static final int stateOne = 1;
    public static final int stateTwo = 2;
    /**
     * Includes the leading dot, so appending it to a base name gives "core" + ".jar" = "core.jar".
     */
    public static final String jarSuffix = ".jar";

    /**
     * Both are fixed literals. Comparing them against runtime strings with equals is exact and
     * case-sensitive.
     */
    public static final String vendorName = "Xiaomi";
    public static final String vendorTsmClientPackage = "com.miui.tsmclient";

    // for controller callback
    public static final int code2000 = 2000;
    public static final int code2001 = 2001;
    public static final int code2002 = 2002;
    public static final int codeMinus1Callback = -1;
    public static final String startActivityAction = "startActivity";
    public static final String activityPath = "activityPath";
    public static final String activityPackageName = "activityPackageName";
    public static final String isStartInForeground = "isStartInForeground";
    public static final String cardInfo = "cardInfo";
    public static final String startActivityFlag = "startActivityFlag";
    /**
     * flagOne is an int 1, unlike flagYes and flagYesAlt, which are the string "1". Equality
     * checks must use the matching type.
     */
    public static final int flagOne = 1;

    /**
     * Every version string is zero-padded to the form two digits, dot, two digits, dot, two
     * digits. Comparing them with String.compareTo orders them the same as numerically, for
     * example "01.00.19" before "01.00.31".
     */
    public static final String versionBuild02 = "01.00.02";
    public static final String versionBuild19 = "01.00.19";
    public static final String versionBuild31 = "01.00.31";
    public static final String versionBuild38 = "01.00.38";
    public static final String versionBuild40 = "01.00.40";

    // ui tsm
    public static final String isDefaultPosition = "isDefaultPosition";
    public static final String startX = "startX";
    public static final String startY = "startY";
    public static final String numSize = "numSize";
    public static final String isAudio = "isAudio";
    public static final String isVibrate = "isVibrate";
    public static final String walletPhoneNo = "walletPhoneNo";
    public static final String enableOKBtn = "enableOKBtn";
    public static final String titleBgBitmap = "titleBgBitmap";
    public static final String titleIconBitmap = "titleIconBitmap"; // bitmap
    public static final String titleDropBitmap = "titleDropBitmap";
    public static final String doneForeBitmap = "doneForeBitmap";
    public static final String doneBgBitmap = "doneBgBitmap";
    public static final String delForeBitmap = "delForeBitmap";

    public static final String userRealName = "userRealName";
    public static final String userIDCard = "userIDCard";
    
    public static final String interfaceId = "interfaceId";
    public static final String transId = "transId";
    public static final String transType = "transType";
    public static final String transDate = "transDate";
    public static final String amount = "amount";
    public static final String orderNo = "orderNo";
    
    public static final String messageId = "messageId";
    public static final String messageDate = "messageDate";
    public static final String expirationDate = "expirationDate";
    public static final String messagePriority = "messagePriority";
    public static final String windowSize = "windowSize";
    public static final String content = "content";
    
    public static final String token = "token";
    public static final String queryId = "queryId";

    public static final String label = "label";
    public static final String available = "available";
    public static final String relValue = "rel_value";
    /**
     * This value is snake_case, unlike the camelCase keys around it. Lookups must use the exact
     * string "discount_value".
     */
    public static final String discountValue = "discount_value";
    public static final String promotionId = "promotionId";

    // 用户操作类型
    public static final String actionType = "actionType";
    /**
     * Three plain int kinds, 0 to 2. Their values match modeZero to modeTwo and stateZero to
     * stateTwo, so an int alone does not show which set it came from.
     */
    public static final int kindZero = 0;
    public static final int kindOne = 1;
    public static final int kindTwo = 2;

    /**
     * Single-character strings "0" and "1". They differ from flagDisabled "00" and flagEnabled
     * "01", so each field should be compared with the matching pair.
     */
    public static final String flagNo = "0";
    public static final String flagYes = "1";

    //keyboard param constants
    public static final String flagNoAlt = "0";
    public static final String flagYesAlt = "1";
    /**
     * An int limit of 20, independent of the numbered limit fields below.
     */
    public static final int maxLengthAlt = 20;
    
    //keyboard setup param constants
    public static final String keyboardBgBitmapAlt = "keyboardBgBitmap";
    public static final String enableLightStatusBar = "enableLightStatusBar";
    public static final String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";
    public static final String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";
    public static final String confirmBtnWidth = "confirmBtnWidth";
    public static final String confirmBtnHeight = "confirmBtnHeight";

    /**
     * Used as a prefix: concatenating it with an identifier "abc" gives "passwordKeyBoard_abc".
     * Note the capital B and trailing underscore.
     */
    public static final String passwordKeyboardPrefix = "passwordKeyBoard_";
    public static final String loginStatus = "loginStatus";

    /**
     * Each limit's name carries its value, so changing a number leaves the name misleading. limit3
     * and limit3Alt both hold 3. limit1000 and limit1001 equal code1000Alt and code1001Alt.
     */
    public static final int limit1000 = 1000;
    public static final int limit1001 = 1001;
    public static final int limit245 = 245;
    public static final int limit3 = 3;
    public static final int limit12 = 12;
    public static final int limit6 = 6;
    public static final int limit3Alt = 3;
    public static final int limit10 = 10;

    public static final String params = "params";

    public static final String info = "info";
    public static final String signature = "signature";
    public static final String packageName = "packageName";
    public static final String jarVersionCode = "jarVersionCode";

    /**
     * Exactly 22 '0' characters. Its length, 22, matches the number in the field name.
     */
    public static final String zeroPadding22 = "0000000000000000000000";
    public static final String callbackFlag = "callbackFlag";

    // 订单信息
    public static final String orderNumber = "orderNumber";
    public static final String merchantName = "merchantName";
    public static final String merchantId = "merchantId";
    /**
     * Same text as merchantId, so both names address one entry, and writing through one overwrites
     * a value written through the other.
     */
    public static final String merchantIdAlt = "merchantId";
    public static final String orderAmount = "orderAmount";
    public static final String discountAmount = "discountAmount";
    public static final String payAmount = "payAmount";
    public static final String signedData = "signedData";
    public static final String signKeyIndex = "signKeyIndex";
    public static final String currencyCode = "currencyCode";

    public static final String mac = "mac";
    public static final String macKeyIndex = "macKeyIndex";
    public static final String iccData = "iccData";
    public static final String otpExpirationDate = "otpExpirationDate";
    public static final String passwordForPayStatus = "passwordForPayStatus";
    public static final String payWithNFCStatus = "payWithNFCStatus";
    public static final String extraInfo = "extraInfo";
    /**
     * Signed result codes listed out of numeric order, from -8 up to 1004. Several values repeat
     * under other names, such as code1000 and code1000Alt, or code0 and code0Alt.
     */
    public static final int code9 = 9;
    public static final int code1 = 1;
    public static final int codeMinus1 = -1;
    public static final int code5 = 5;
    public static final int code8 = 8;
    public static final int code6 = 6;
    public static final int codeMinus3 = -3;
    public static final int codeMinus2 = -2;
    public static final int codeMinus4 = -4;
    public static final int codeMinus5 = -5;
    public static final int codeMinus6 = -6;
    public static final int code1001Alt = 1001;
    public static final int code111 = 111;
    public static final int code1000Alt = 1000;
    public static final int codeMinus1Alt = -1;
    public static final int code0Alt = 0;
    public static final int code15 = 15;
    public static final int code17 = 17;
    public static final int code19 = 19;
    /**
     * resultAlt and resultKey both hold "result", so they name one entry.
     */
    public static final String resultAlt = "result";
    public static final String verifyStatusKey = "verifyStatus";
    public static final String verifyMethod = "verifyMethod";
    public static final String verifyMsgKey = "verifyMsg";
    /**
     * Same text as interfaceId, so either constant reads the same entry.
     */
    public static final String interfaceIdKey = "interfaceId";
    public static final String supportCardAttr = "supportCardAttr";
    public static final String issuerId = "issuerId";
    public static final String cardStatus = "cardStatus";
    public static final String dpan = "dpan";
    public static final String fpan = "fpan";
    public static final String deviceType = "deviceType";
    public static final String value = "value";

    public static final int code4 = 4;
    public static final int code7Alt = 7;
    public static final int code12 = 12;
    public static final int code13 = 13;
    public static final int code14 = 14;
    public static final int code16 = 16;
    public static final int code18 = 18;
    /**
     * Key names for a result pair: "errorCode" with "result". A reader must use these exact
     * strings.
     */
    public static final String errorCodeKey = "errorCode";
    public static final String resultKey = "result";
    
    /**
     * Further codes in this block, from -8 up to 1004. code1000 and code0 duplicate code1000Alt
     * and code0Alt.
     */
    public static final int codeMinus7 = -7;
    public static final int code1004 = 1004;
    public static final int code47 = 47;
    public static final int code10 = 10;
    public static final int code11 = 11;
    public static final int code3 = 3;
    public static final int code2 = 2;
    public static final int code1000 = 1000;
    public static final int code1002 = 1002;
    public static final int code1003 = 1003;
    public static final int code0 = 0;
    public static final int codeMinus8 = -8;
    /**
     * Key for the source package name, stored as "srcPackageName". It is separate from
     * hostPackageNameKey and packageName.
     */
    public static final String srcPackageNameKey = "srcPackageName";
    public static final String phoneNumberKey = "phoneNumber";
    public static final String hostHashKey = "hostHash";
    public static final String errorDescKey = "errorDesc";
    
    /**
     * Key for a scene value, stored as the exact string "scene".
     */
    public static final String scene = "scene";
	
	/**
	 * Charset.forName matches names case-insensitively, and every Java platform must support
	 * UTF-8. Looking it up while the class initializes does not throw.
	 */
	public static final Charset utf8Charset = Charset.forName("utf-8");
	
	/**
	 * Same "phoneNumber" text as phoneNumberKey.
	 */
	public static final String phoneNumberKeyAlt = "phoneNumber";
	
	public static final String hostPackageNameKey = "hostPackageName";

    /**
     * Two key names, one for each encryption form of the SE id. Each lookup must pick the key that
     * matches the form it expects.
     */
    public static final String rsaEncryptSeId = "rsaEncryptSeId";
    public static final String sm2EncryptSeId = "sm2EncryptSeId";

    /**
     * These are values rather than key names. Each string equals its own field name, so
     * "accountNormal" is compared literally.
     */
    public static final String accountNormal = "accountNormal";
    public static final String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReason = "accountAbnormalOtherReason";

    /**
     * Values whose text equals the field name, for example "nfcWithSE". Comparisons are
     * case-sensitive.
     */
    public static final String guideTypeNone = "guideTypeNone";
    public static final String guideTypeUnionPay = "guideTypeUnionPay";
    public static final String guideTypeVendorPay = "guideTypeVendorPay";
    public static final String nfcWithSE = "nfcWithSE";
    public static final String nfcWithoutSE = "nfcWithoutSE";
    public static final String noNfc = "noNfc";
    
    /**
     * Word forms "enabled" and "disabled", distinct from the two-character flag values "01" and
     * "00". The two styles do not match each other.
     */
    public static final String enabled = "enabled";
    public static final String disabled = "disabled";
    
    public static final String loggedIn = "loggedIn";
    public static final String notLoggedIn = "notLoggedIn";

    public static final String appName = "appName";
    public static final String appVersion = "appVersion";
    public static final String appIcon = "appIcon";
    public static final String appAid = "appAid";

    public static final String userName = "userName";
    public static final String setupComplete = "setupComplete";
    /**
     * The field name ends in Status, but the stored text is only "setupInComplete", with a capital
     * C.
     */
    public static final String setupInCompleteStatus = "setupInComplete";
    
    /**
     * Plain int types 1 and 2, with no zero entry, unlike the mode and level sets.
     */
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    
    /**
     * Five int levels, 0 through 4, matching the mode and state numbers where they overlap.
     */
    public static final int levelZero = 0;
    public static final int levelOne = 1;
    public static final int levelTwo = 2;
    public static final int levelThree = 3;
    public static final int levelFour = 4;
    
    /**
     * Uppercase strings "CREDIT" and "DEBIT". String.equals is case-sensitive, so "credit" matches
     * neither.
     */
    public static final String creditType = "CREDIT";  
    public static final String debitType = "DEBIT";  
    
    /**
     * Key name for a progress callback flag, stored as "progressCallbackFlag", distinct from
     * callbackFlag above.
     */
    public static final String progressCallbackFlag = "progressCallbackFlag";

    /**
     * Private and empty, so the class is never instantiated and all members are used through the
     * class name.
     */
    private TsmDataKeys() {}
}
