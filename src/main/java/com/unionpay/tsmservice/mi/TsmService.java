package com.unionpay.tsmservice.mi;

import android.os.IInterface;

/**
 * The TSM service of the wallet app, as TsmClient holds it while bound.
 */
public interface TsmService extends IInterface {
}
