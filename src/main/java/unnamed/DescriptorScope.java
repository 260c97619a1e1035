/*
 * Contract for looking up symbols in a scope. It offers name sets for classifiers, functions and
 * variables, per-name lookups that take a LookupSite, and a listing filtered by a KindFilter and a
 * name predicate. DEFAULT_SCOPE exposes AccountConfig.DEFAULT as a shared constant.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface DescriptorScope {
    AccountConfig DEFAULT_SCOPE = AccountConfig.DEFAULT;
    
    Set getClassifierNames();
    
    ClassifierSymbol getContributedClassifier(final SymbolName name, final LookupSite location);
    
    Collection getContributedDescriptors(final KindFilter kindFilter, final UnaryFunction nameFilter);
    
    Collection getContributedFunctions(final SymbolName name, final LookupSite location);
    
    Collection getContributedVariables(final SymbolName name, final LookupSite location);
    
    Set getFunctionNames();
    
    Set getVariableNames();
}
