/*
 * A purchase state that pairs a product with its outcome. Equality, hash and text are all built
 * from these two fields.
 */
package unnamed;

import com.ralbenex.accountservices.moudle.v2.ProductDataV2;

public final class CompletedProductResult extends ProductPurchaseState {
    public final ProductDataV2 product;
    public final PurchaseOutcome result;

    public CompletedProductResult(ProductDataV2 product, PurchaseOutcome result) {
        this.product = product;
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CompletedProductResult) {
                CompletedProductResult completedProductResult = (CompletedProductResult) o;
                // Both fields are dereferenced here, so product and result must be non-null for
                // equals to work.
                if (this.product.equals(completedProductResult.product) && this.result.equals(completedProductResult.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields as equals, combined as 31 * product hash + result
        // hash, so equal objects hash equally.
        return this.result.hashCode() + (this.product.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Completed(product=" + this.product + ", result=" + this.result + ")";
    }
}
