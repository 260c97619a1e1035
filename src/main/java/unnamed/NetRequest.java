/*
 * A monitored network request, the key RequestRegistry keeps its settings under (weakly, by identity).
 */
package unnamed;

public class NetRequest {
}
