// The windmill SDK's security service contract (missing from the sources; registered by
// AliWindmill, called by nothing in the tree).
package com.taobao.windmill.service;

public interface IWMLSecurityService {
}
