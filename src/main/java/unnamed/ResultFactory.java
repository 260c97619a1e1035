/*
 * Creates a load listener for a given load request.
 */
package unnamed;

public interface ResultFactory {
    LoadListener create(LoadRequest request);
}
