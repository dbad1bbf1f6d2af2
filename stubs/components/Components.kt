// Stands in for firebase-components' Component, Dependency, Qualified and the CycleDetector's
// Dep, ComponentNode and DependencyCycleException, as the copied CycleDetector.detect
// (AppHelpers.checkForCycles) uses them after R8.
package components

class QualifiedType(val type: Class<*>)

class ComponentDependency(val qualifiedType: QualifiedType, val kind: Int, val injection: Int)

class Component(val providedTypes: Set<QualifiedType>, val dependencies: Set<ComponentDependency>, val kind: Int)

data class ComponentKey(val type: QualifiedType, val isSet: Boolean)

class ComponentNode(val component: Component) {
    val dependencies = HashSet<ComponentNode>()
    val dependents = HashSet<ComponentNode>()
}

class DependencyCycleException(message: String) : RuntimeException(message)
