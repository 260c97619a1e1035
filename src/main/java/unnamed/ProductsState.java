/*
 * Immutable load result for a product list (a LoadMemProductsResult), with loading and from-cache
 * flags, compared and hashed by value.
 */
package unnamed;

import java.util.List;

public final class ProductsState extends LoadMemProductsResult {
   /**
    * Must be non-null: equals and hashCode call methods on it directly.
    */
   public final List products;
   public final boolean isLoading;
   public final boolean isFromCache;

   public ProductsState(List products, boolean isLoading, boolean isFromCache) {
      super();
      this.products = products;
      this.isLoading = isLoading;
      this.isFromCache = isFromCache;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Products(products=");
      builder.append(this.products);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", isFromCache=");
      builder.append(this.isFromCache);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Mixes the fields in the order equals checks them, starting from products.hashCode() * 31,
      // so equal states hash alike.
      return Boolean.hashCode(this.isFromCache) + (this.products.hashCode() * 31 + Boolean.hashCode(this.isLoading)) * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductsState)) {
         return false;
      } else {
         ProductsState that = (ProductsState)other;
         // List.equals compares elements in order, so distinct list instances with equal contents
         // still match.
         if (!this.products.equals(that.products)) {
            return false;
         } else if (this.isLoading != that.isLoading) {
            return false;
         } else if (this.isFromCache != that.isFromCache) {
            return false;
         } else {
            return true;
         }
      }
   }
}
