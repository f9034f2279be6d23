package unnamed

import com.caldavan.tango.ui.team.bean.TeamUserBean

/**
 * Lobby order: the captain (role 0) first, then the members by the time they entered.
 */
class TeamUserComparator : Comparator<TeamUserBean> {
    override fun compare(a: TeamUserBean, b: TeamUserBean): Int =
        compareValuesBy(a, b, { if (it.role == 0) 0 else 1 }, { it.enterTime ?: 0L })
}
