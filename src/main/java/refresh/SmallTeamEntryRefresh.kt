package refresh

/** Posted when the small-team entry must reload (e.g. after creating a team). */
class SmallTeamEntryRefresh
