/ class /{t=$5}
t!="styleable" && /static int [a-z]/{n=$4; if(t=="style") gsub("_",".",n); sub(";","",$6); print "com.g.gysdk:" t "/" n " = " $6}
