/*
 * Filters a tree of user groups by a text query, wrapping the work in an RxJava Single so it runs
 * when subscribed. Users match when their search text contains the query, ignoring case. A
 * subgroup is kept only with matching users. A group is kept when its own users or any of its
 * subgroups match. Kept groups and subgroups are rebuilt with only the matching users and a true
 * flag.
 */
package app.model.tree

import app.ui.model.UserGroupViewModel
import app.ui.model.UserSubGroupViewModel
import app.ui.model.UserViewModel
import io.reactivex.Single
import java.util.Locale

class SearchFilter {
    companion object {
        private fun SearchFilter.searchGroups(
            query: String,
            groups: List<UserSubGroupViewModel>
        ): List<UserSubGroupViewModel> {
            val filteredSubgroups = mutableListOf<UserSubGroupViewModel>()
            // Subgroups with an empty user list are skipped before filtering.
            for (subGroup in groups) {
                if (subGroup.listUser.isNotEmpty()) {
                    val lessons = filterLessons(query, subGroup.listUser)
                    if (lessons.isNotEmpty()) { // hasResults
                        filteredSubgroups += UserSubGroupViewModel(subGroup.name, lessons, true)
                    }
                }
            }
            return filteredSubgroups
        }

        private fun SearchFilter.filterLessons(query: String, lessons: List<UserViewModel>): List<UserViewModel> {
            val filteredLessons = mutableListOf<UserViewModel>()
            for (user in lessons) {
                // Both sides are lowercased with the default locale, so "abc" matches "xABCx"; a
                // null search field counts as no match.
                if (user.search?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) ?: false) {
                    filteredLessons += user
                }
            }
            return filteredLessons
        }
    }

    fun searchAsync(search: String, groups: List<UserGroupViewModel>): Single<List<UserGroupViewModel>> {
        return Single.fromCallable {
            // A blank query returns the same list object unchanged, so its groups are not rebuilt
            // with the true flag.
            if (search.isBlank()) {
                return@fromCallable groups
            }
            val filteredGroups = mutableListOf<UserGroupViewModel>()
            for (group in groups) {
                val lessons = filterLessons(search, group.listUser)
                val subGroups = searchGroups(search, group.listSub)
                // A group with matching subgroups but no matching direct users is still kept, with
                // an empty user list.
                if (subGroups.isNotEmpty() || lessons.isNotEmpty()) { // hasResults
                    // sub groups & lessons matching
                    filteredGroups += UserGroupViewModel(group.name, lessons, subGroups, true)
                }
            }
            filteredGroups
        }
    }

}
