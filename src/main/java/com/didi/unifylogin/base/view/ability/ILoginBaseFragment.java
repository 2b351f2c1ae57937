package com.didi.unifylogin.base.view.ability;

/** Base of the login views. */
public interface ILoginBaseFragment {
}
