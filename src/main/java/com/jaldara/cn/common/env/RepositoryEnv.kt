package com.jaldara.cn.common.env

object RepositoryEnv {

  /**
   * 10 * 1024 * 1024L is 10,485,760 bytes; the L keeps it Long.
   */
  private var DISK_CACHE_SIZE = 10 * 1024 * 1024L // 10Mb of disk space for storage cached responses
  private var CACHE_DIR_NAME = "NetworkCache"

  fun getDISK_CACHE_SIZE(): Long{
    return DISK_CACHE_SIZE
  }

  fun getCACHE_DIR_NAME(): String{
    return CACHE_DIR_NAME
  }

}
