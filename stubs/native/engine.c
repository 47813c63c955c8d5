/* Stand-in for the engine native libraries: Main loads five of them by name, and this empty
   object is built once under each name. The engine itself is the Java stand-in in stubs/java. */
void wiengine_stub(void) {}
