/* Base of BindStatusData (it calls only the no-argument constructor). */
package unnamed

open class ContinuationHelper
