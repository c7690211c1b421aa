/*
 * Empty abstract subclass giving app fragments a base over the library's.
 */
package com.jaldara.cn.drarovan.base.fragment

abstract class BaseFragment: com.jaldara.cn.baselib.base.BaseFragment()
