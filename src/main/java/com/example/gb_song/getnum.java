/*
 * Maps an integer to another integer through one of two piecewise tables, chosen by a selector
 * string that must be "db" or "xb" for anything to change. The constructor stores the input twice.
 * number is the value getsn rewrites in place, and numuc is the copy that getmn reads and then
 * overwrites with its own result. getsn adds or subtracts a constant picked by the range the input
 * falls in, while getmn subtracts a per-block constant. Both methods mutate fields, so results
 * depend on call order and on how many times each is called.
 */
package com.example.gb_song;

public class getnum {
    /**
     * Selector compared with equals in both methods. Any other string makes getsn return its input
     * unchanged and makes getmn return the input too, while a null selector throws
     * NullPointerException when either method runs.
     */
    public String sele;
    /**
     * Working value. getsn shifts it and returns it, so a second getsn call shifts the already
     * shifted value again. getmn first resets it from numuc.
     */
    int number;
    /**
     * Starts as a copy of the input. getmn reads it as its source and then replaces it with its
     * result, so a second getmn call works on the first call's output rather than on the original
     * input.
     */
    int numuc;
    /**
     * No range check is done here. For getsn, inputs outside every branch come back unchanged, and
     * both fields start equal so either method can be called first.
     */
    public getnum(String selef, int nuif) {
        sele = selef;
        number = nuif;
        numuc = nuif;

    }
    /**
     * Each selector has an if/else chain whose strict bounds test rising ranges, and the first
     * true test wins, so one call applies exactly one offset. For "db" a constant is always added.
     * For "xb" a constant is added to small inputs and subtracted from larger ones. The result
     * stays in number as well as being returned.
     */
    public int getsn() {
        if (sele.equals("db")){
            // Zero is the only "db" input moved by one, so 0 becomes 1.
            if(number == 0){
                number+=1;
            }
            else if (number > 0 && number< 41){
                    number+=16;
            }
            else if (number > 40 && number< 58){
                number+=17;
            }
            else if (number > 57 && number< 62){
                number+=18;
            }
            else if (number > 61 && number< 116){
                number+=19;
            }
            else if (number > 115 && number< 128){
                number+=20;
            }
            else if (number > 127 && number< 129){
                number+=21;
            }
            else if (number > 128 && number< 132){
                number+=23;
            }
            else if (number > 131 && number< 153){
                // 138 is carved out of the 132 to 152 range and gets 23 instead of 24. So 138
                // becomes 161 while 139 becomes 163.
                if (number == 138){
                    number+=23;
                }
                else {
                    number += 24;
                }
            }
            else if (number > 152 && number< 159){
                number+=27;
            }
            else if (number > 158 && number< 161){
                number+=28;
            }
            else if (number > 160 && number< 162){
                number+=29;
            }
            else if (number > 161 && number< 165){
                number+=30;
            }
            else if (number > 164 && number< 176){
                number+=32;
            }
            else if (number > 175 && number< 182){
                number+=33;
            }
            else if (number > 181 && number< 189){
                // Same single-value exception pattern: 184 adds 33 and becomes 217, while 185 adds
                // 34 and becomes 219.
                if (number == 184){
                    number+=33;
                }
                else {
                    number += 34;
                }
            }
            else if (number > 188 && number< 222){
                // 193 adds 34 and becomes 227, while 194 adds 35 and becomes 229.
                if (number == 193){
                    number+=34;
                }
                else {
                    number += 35;
                }
            }
            else if (number > 221 && number< 223){
                number+=36;
            }
            else if (number > 222 && number< 225){
                number+=37;
            }
            else if (number > 224 && number< 227){
                number+=38;
            }
            else if (number > 226 && number< 228){
                number+=39;
            }
            else if (number > 227 && number< 231){
                number+=40;
            }
            else if (number > 230 && number< 232){
                number+=41;
            }
            else if (number > 231 && number< 235){
                number+=42;
            }
            else if (number > 234 && number< 242){
                number+=43;
            }
            else if (number > 241 && number< 244){
                number+=44;
            }
            else if (number > 243 && number< 252){
                number+=45;
            }
            else if (number > 251 && number< 253){
                number+=46;
            }
            else if (number > 252 && number< 256){
                number+=47;
            }
            else if (number > 255 && number< 285){
                number+=48;
            }
            else if (number > 284 && number< 304){
                // 293 adds 48 and becomes 341, while 294 adds 49 and becomes 343.
                if (number == 293){
                    number+=48;
                }
                else{
                    number += 49;
                }
            }
            else if (number > 303 && number< 306){
                number+=50;
            }
            else if (number > 305 && number< 311){
                number+=51;
            }
            else if (number > 310 && number< 317){
                // The added constant jumps by two here, from 51 to 53, so 310 becomes 361 and 311
                // becomes 364.
                number+=53;
            }
            else if (number > 316 && number< 322){
                number+=54;
            }
            else if (number > 321 && number< 332){
                number+=55;
            }
            else if (number > 331 && number< 335){
                number+=56;
            }
            else if (number > 334 && number< 336){
                number+=57;
            }
            else if (number > 335 && number< 351){
                number+=58;
            }
            else if (number > 350 && number< 354){
                number+=59;
            }
            else if (number > 353 && number< 362){
                number+=60;
            }
            else if (number > 361 && number< 383){
                number+=61;
            }
            else if (number > 382 && number< 389){
                number+=62;
            }
            else if (number > 388 && number< 401){
                // 393 adds 63 and becomes 456, while 394 adds 64 and becomes 458.
                if (number == 393){
                    number+=63;
                }
                else{
                    number += 64;
                }
            }
            else if (number > 400 && number< 410){
                number+=64;
            }
            else if (number > 409 && number< 417){
                number+=65;
            }
            else if (number > 416 && number< 436){
                number+=66;
            }
            else if (number > 435 && number< 440){
                number+=67;
            }
            else if (number > 439 && number< 466){
                number+=68;
            }
            else if (number > 465 && number< 470){
                // Another jump of two, from 68 to 70: 465 becomes 533 and 466 becomes 536.
                number+=70;
            }
            else if (number > 469 && number< 486){
                number+=71;
            }
            else if (number > 485 && number< 491){
                number+=72;
            }
            else if (number > 490 && number< 515){
                number+=73;
            }
            else if (number > 514 && number< 523){
                number+=74;
            }
            else if (number > 522 && number< 588){
                number+=75;
            }
            else if (number > 587 && number< 598){
                number+=76;
            }
            else if (number > 597 && number< 600){
                number+=77;
            }
            else if (number > 599 && number< 603){
                number+=78;
            }
            else if (number > 602 && number< 623){
                number+=79;
            }
            else if (number > 622 && number< 641){
                // From 623 the added constant starts to shrink instead of grow. It goes from 79
                // down to 74 for 705 to 717, then climbs back up to 85 by the last range.
                number+=78;
            }
            else if (number > 640 && number< 665){
                number+=77;
            }
            else if (number > 664 && number< 673){
                number+=76;
            }
            else if (number > 672 && number< 676){
                number+=77;
            }
            else if (number > 675 && number< 678){
                number+=78;
            }
            else if (number > 677 && number< 690){
                number+=77;
            }
            else if (number > 689 && number< 697){
                number+=76;
            }
            else if (number > 696 && number< 705){
                number+=75;
            }
            else if (number > 704 && number< 718){
                number+=74;
            }
            else if (number > 717 && number< 724){
                number+=75;
            }
            else if (number > 723 && number< 742){
                number+=76;
            }
            else if (number > 741 && number< 747){
                number+=77;
            }
            else if (number > 746 && number< 751){
                number+=76;
            }
            else if (number > 750 && number< 754){
                number+=77;
            }
            else if (number > 753 && number< 757){
                number+=78;
            }
            else if (number > 756 && number< 759){
                number+=79;
            }
            else if (number > 758 && number< 762){
                number+=80;
            }
            else if (number > 761 && number< 764){
                number+=81;
            }
            else if (number > 763 && number< 771){
                number+=82;
            }
            else if (number > 770 && number< 775){
                number+=83;
            }
            else if (number > 774 && number< 777){
                number+=84;
            }
            else if (number > 776 && number< 782){
                number+=85;
            }
            else if (number > 781 && number< 784){
                number+=84;
            }
            else if (number > 783 && number< 787){
                // Last "db" range, 784 to 786. Inputs above 786, and negative inputs, match no
                // branch and are returned as they are.
                number+=85;
            }
        }
        else if (sele.equals("xb")) {
            // Only the first block is raised rather than lowered. Inputs 1 to 4 gain 14, so 1
            // becomes 15.
            if (number > 0 && number < 5){
                number = number + 14;
            }
            else if (number > 4 && number < 9){
                number = number + 13;
            }
            else if (number > 8 && number < 10){
                number = number + 12;
            }
            else if (number > 9 && number < 12){
                number = number + 13;
            }
            else if (number > 11 && number < 14){
                number = number + 12;
            }
            else if (number > 13 && number < 21){
                number = number + 11;
            }
            else if (number > 20 && number < 26){
                number = number + 10;
            }
            else if (number > 25 && number < 28){
                number = number + 9;
            }
            else if (number > 100 && number < 104){
                // Each subtraction is written as a block constant minus 2. For example 101 - 62 -
                // 2 gives 37, one more than 27's result of 36 (27 + 9), so this block's output
                // continues from the first block's.
                number = number - 62 - 2;
            }
            else if (number > 103 && number < 106){
                number = number - 63 - 2;
            }
            else if (number > 105 && number < 112){
                number = number - 64 - 2;
            }
            else if (number > 111 && number < 115){
                number = number - 65 - 2;
            }
            else if (number > 114 && number < 119){
                number = number - 66 - 2;
            }
            else if (number > 118 && number < 121){
                number = number - 67 - 2;
            }
            else if (number > 120 && number < 124){
                number = number - 68 - 2;
            }
            else if (number > 123 && number < 130){
                number = number - 69 - 2;
            }
            else if (number > 129 && number < 138){
                number = number - 70 - 2;
            }
            else if (number > 200 && number < 206){
                // The third block continues the same way: 201 - 133 - 2 gives 66, following 137 -
                // 70 - 2 = 65.
                number = number - 133 - 2;
            }
            else if (number > 205 && number < 209){
                number = number - 134 - 2;
            }
            else if (number > 208 && number < 222){
                number = number - 135 - 2;
            }
            else if (number > 221 && number < 228){
                number = number - 136 - 2;
            }
            else if (number > 227 && number < 230){
                number = number - 137 - 2;
            }
            else if (number > 229 && number < 233){
                number = number - 138 - 2;
            }
            else if (number > 232 && number < 236){
                number = number - 139 - 2;
            }
            else if (number > 235 && number < 239){
                number = number - 140 - 2;
            }
            else if (number > 238 && number < 245){
                number = number - 141 - 2;
            }
            else if (number > 244 && number < 248){
                number = number - 142 - 2;
            }
            else if (number > 300 && number < 307){
                // 301 - 195 - 2 gives 104, following 247 - 142 - 2 = 103.
                number = number - 195 - 2;
            }
            else if (number > 306 && number < 311){
                number = number - 196 - 2;
            }
            else if (number > 310 && number < 315){
                number = number - 197 - 2;
            }
            else if (number > 314 && number < 319){
                number = number - 198 - 2;
            }
            else if (number > 318 && number < 322){
                number = number - 199 - 2;
            }
            else if (number > 321 && number < 324){
                number = number - 200 - 2;
            }
            else if (number > 323 && number < 330){
                number = number - 201 - 2;
            }
            else if (number == 401 || number ==402){
                number = 127;
            }
            else if (number == 403 || number ==404){
                number = 128;
            }
            else if (number > 404 && number < 413){
                number = number - 274 - 2;
            }
            else if (number > 412 && number < 422){
                number = number - 275 - 2;
            }
            else if (number > 421 && number < 429){
                number = number - 276 - 2;
            }
            else if (number > 428 && number < 430){
                number = number - 275 - 2;
            }
            else if (number > 500 && number < 505){
                number = number - 345 - 2;
            }
            else if (number > 504 && number < 517){
                number = number - 346 - 2;
            }
            else if (number > 516 && number < 524){
                number = number - 347 - 2;
            }
            else if (number > 523 && number < 532){
                number = number - 348 - 2;
            }
            else if (number > 531 && number < 534){
                number = number - 349 - 2;
            }
            else if (number > 600 && number < 608){
                number = number - 415 - 2;
            }
            else if (number > 607 && number < 619){
                number = number - 416 - 2;
            }
            else if (number > 700 && number < 707){
                // 703 subtracts 497 instead of 498, so 703 becomes 204 while 702 becomes 202.
                if (number == 703){
                    number = number - 497 -2;
                }
                else{
                    number = number - 498 - 2;
                }
            }
            else if (number > 706 && number < 709){
                number = number - 499 - 2;
            }
            else if (number > 708 && number < 721){
                number = number - 500 - 2;
            }
            else if (number > 720 && number < 726){
                number = number - 501 - 2;
            }
            else if (number > 725 && number < 728){
                // This range and the next one both contain 726 and 727. Because the first true
                // test wins, those two use 502, and only 728 to 730 reach the 503 branch.
                number = number - 502 - 2;
            }
            else if (number > 725 && number < 731){
                number = number - 503 - 2;
            }
            else if (number > 730 && number < 738){
                number = number - 504 - 2;
            }
            else if (number > 737 && number < 740){
                number = number - 504 - 2;
            }
            else if (number > 739 && number < 746){
                number = number - 505 - 2;
            }
            else if (number > 745 && number < 749){
                number = number - 506 - 2;
            }
            else if (number > 748 && number < 753){
                number = number - 507 - 2;
            }
            else if (number > 800 && number < 803){
                number = number - 555 - 2;
            }
            else if (number == 803 || number ==804){
                number = number - 556 - 2;
            }
            else if (number == 805 || number ==806){
                number = number - 557 - 2;
            }
            else if (number == 807 || number ==808){
                number = number - 558 - 2;
            }
            else if (number == 809 || number ==810){
                number = number - 559 - 2;
            }
            else if (number > 810 && number < 819){
                number = number - 559 - 2;
            }
            else if (number > 818 && number < 827){
                number = number - 560 - 2;
            }
            else if (number > 826 && number < 830){
                number = number - 561 - 2;
            }
            else if (number > 829 && number < 850){
                number = number - 562 - 2;
            }
            else if (number > 900 && number < 903){
                // 901 - 613 - 2 gives 286, starting the block above 900.
                number = number - 613 - 2;
            }
            else if (number > 902 && number < 910){
                number = number - 614 - 2;
            }
            else if (number > 909 && number < 916){
                number = number - 613 - 2;
            }
            else if (number > 1000 && number < 1006){
                // Last "xb" block, 1001 to 1005. For example 1001 - 698 - 2 gives 301, and any
                // larger input passes through unchanged.
                number = number - 698 - 2;
            }
        }
        return number;
    }

    /**
     * Restores number from numuc, then stores the mapped value back into numuc and returns it. For
     * "db" the result is the input minus one. For "xb" each block's constant makes the blocks join
     * without gaps: 1 to 27 give 0 to 26, 101 gives 27, 137 gives 63 and 201 gives 64.
     */
    public int getmn(){
        // Reading numuc instead of number means an earlier getsn call does not change this result.
        // An earlier getmn call does, because numuc then holds that call's output. After this
        // line, a later getsn starts again from the value numuc held before this call.
        number = numuc;
        if (sele.equals("db")){
            // No range check for "db": every input drops by one, so 0 gives -1.
            numuc = number - 1;
        }
        else if (sele.equals("xb")){
            // Inputs between blocks leave numuc equal to the input, because number and numuc were
            // equal at this point.
            if (number > 0 && number < 28){
                numuc = number - 1;
            }
            else if (number > 100 && number < 138){
                numuc = number - 74;
            }
            else if (number > 200 && number < 248){
                numuc = number - 137;
            }
            else if (number > 300 && number < 330){
                // 301 - 190 gives 111, continuing from 247 - 137 = 110.
                numuc = number - 190;
            }
            else if (number > 400 && number < 430){
                // 401 - 261 gives 140, continuing from 329 - 190 = 139.
                numuc = number - 261;
            }
            else if (number > 500 && number < 534){
                numuc = number - 332;
            }
            else if (number > 600 && number < 619){
                numuc = number - 399;
            }
            else if (number > 700 && number < 753){
                // 701 - 481 gives 220, continuing from 618 - 399 = 219.
                numuc = number - 481;
            }
            else if (number > 800 && number < 850){
                numuc = number - 529;
            }
            else if (number > 900 && number < 916){
                numuc = number - 580;
            }
            else if (number > 1000 && number < 1006){
                // The sequence runs on to the end: 915 - 580 = 335, then 1001 - 665 = 336.
                numuc = number - 665;
            }
        }
        return numuc;
    }
}
