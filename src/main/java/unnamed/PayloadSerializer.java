/*
 * Pairs a deserialize step with the descriptor of the data it reads.
 */
package unnamed;

public interface PayloadSerializer {
    Object deserialize(Decoder decoder);

    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();
}
