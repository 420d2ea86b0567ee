package app.recommend.card

/** The default card style, see [DefaultRecommendStyle]. */
typealias DefaultCardStyle = DefaultRecommendStyle
