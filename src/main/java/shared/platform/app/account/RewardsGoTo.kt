package shared.platform.app.account

/**
 * The rewards screen's part to open, passed by its ordinal as "parent_goto_code".
 */
enum class RewardsGoTo {
    ALL
}
