/* Marks an activity whose content comes from a view binding (the membership pages). */
package unnamed

interface ActivityBinding
