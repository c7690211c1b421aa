// The windmill SDK's default security service (missing from the sources): registered by AliWindmill.
package com.taobao.windmill.service;

public class DefaultSecurityService implements IWMLSecurityService {
}
