/*
 * Wraps one java.util.regex match over its input and exposes its range and the following match.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatchResult implements RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroups groups;
    public MatchValues groupValuesCache;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groups = new MatchGroups(this);
    }

    public final IntSpan range() {
        Matcher matcher = this.matcher;
        // Passes Matcher's start and its exclusive end to rangeUntil.
        return RangeUtils.rangeUntil(matcher.start(), matcher.end());
    }

    public final RegexMatchResult next() {
        Matcher matcher = this.matcher;
        // An empty match advances by one character to avoid matching the same position again
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        // Example: an empty match at 5 in a five-character input gives end 6, so there is no
        // further match.
        if (end > this.input.length()) {
            return null;
        }
        // A fresh matcher from the same pattern searches from end, leaving this result's matcher
        // unchanged.
        Matcher nextMatcher = matcher.pattern().matcher(this.input);
        return RegexSupport.findFrom(nextMatcher, end, this.input);
    }
}
