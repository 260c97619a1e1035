/*
 * Channel contract whose produce and consume each take a producer scope, a consumer scope and a
 * type reference and return an untyped result.
 */
package unnamed;

public interface ProducerConsumer extends ChannelBase {
   Object produce(ProducerScope producerScope, ConsumerScope consumerScope, KotlinTypeRef typeRef);

   Object consume(ProducerScope producerScope, ConsumerScope consumerScope, KotlinTypeRef typeRef);
}
