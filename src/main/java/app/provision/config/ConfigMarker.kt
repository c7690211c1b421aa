/*
 * Adds no members of its own; it only inherits CategoryInfoDao.
 */
package app.provision.config

import app.provision.dao.CategoryInfoDao

interface ConfigMarker : CategoryInfoDao
