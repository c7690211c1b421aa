// The windmill SDK's picker configuration (missing from the sources): the picker's default
// options, handed to the picker SDK by AliWindmill.
package com.taobao.windmill.service;

import com.taobao.android.pissarro.external.PissarroConfig;

public class PissarroLoaderConfig extends PissarroConfig {
}
