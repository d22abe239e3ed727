// Stand-in for the maker's SDK bean: the reply to the device registration.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class RegisterResult extends ResultBean {
}
