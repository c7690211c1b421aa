/*
 * Cache DAO contract for launch configs, bound to the table named launch_config.
 */
package app.home.launch.provision.api

import app.provision.dao.CacheDao
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchConfig

interface LaunchConfigProvision : CacheDao<LaunchConfig> {

    override fun getTableName(): String = "launch_config"
}
